/*
 * Supplies values through create, whose signature lets reflection exceptions reach the caller.
 */
package image.decode;

import java.lang.reflect.InvocationTargetException;

/**
 * Generates values.
 */
public interface Factory<T> {
  T create() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
