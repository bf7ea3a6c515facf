/*
 * Declares an untyped list conversion that returns an ArrayList.
 */
package courier5;

import java.util.ArrayList;
import java.util.List;

public interface CourierMessageMapper {
    ArrayList map(List list);
}
