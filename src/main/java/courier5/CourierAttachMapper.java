/*
 * Declares a raw-typed conversion from a List to an ArrayList.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

public interface CourierAttachMapper {
    ArrayList map(List list);
}
