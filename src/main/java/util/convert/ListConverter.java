/*
 * Contract for converting a raw List into a raw ArrayList.
 */
package util.convert;

import java.util.ArrayList;
import java.util.List;

public interface ListConverter {
    ArrayList toArrayList(List toArray);
}
