/*
 * Contract converting a raw list into a raw ArrayList of mapped items.
 */
package app.push;

import java.util.ArrayList;
import java.util.List;

public interface PushMapper {
    ArrayList map(List list);
}
