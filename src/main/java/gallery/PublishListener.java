/*
 * Receives the results of loading and sending publishes, plus an error signal that carries no
 * detail.
 */
package gallery;

import java.util.List;

import pe.com.priririo.cubicol.model.PublishView;
import pe.com.priririo.cubicol.model.PublishesView;

public interface PublishListener {
    void onPublishesLoaded(int id, List<PublishesView> publishes);

    void onPublishSent(String message, PublishView publishView, PublishesView model);

    void onError();
}
