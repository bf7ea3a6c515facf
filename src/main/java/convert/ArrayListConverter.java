/*
 * Contract for turning a List into an ArrayList, using raw element types.
 */
package convert;

import java.util.ArrayList;
import java.util.List;

public interface ArrayListConverter {
    ArrayList toArrayList(List list);
}
