/*
 * Contract for turning a raw list into a new ArrayList of mapped items.
 */
package app.homework2;

import java.util.ArrayList;
import java.util.List;

public interface HomeworkMapper {
    ArrayList map(List entity);
}
