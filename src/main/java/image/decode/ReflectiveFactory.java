package image.decode;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;

/**
 * A {@link Factory} that generates instances of the given type using reflection.
 *
 * <p>Generated types must have a public empty constructor, or, if {@link #config} is set, a public
 * constructor that takes a single {@link android.graphics.Bitmap.Config} argument.
 */
public final class ReflectiveFactory<T> implements Factory<T> {
  public final Class<? extends T> type;
  public final Bitmap.Config config;

  /**
   * Generates instances of {@code type} without any arguments.
   *
   * @param type The concrete type to generate instances of. Must have a public empty constructor.
   */
  public ReflectiveFactory(Class<? extends T> type) {
    this(type, null);
  }

  /**
   * Generates instances of {@code type} using a public constructor that takes a single {@link
   * android.graphics.Bitmap.Config} argument. If {@code config} is {@code null}, the public empty
   * constructor of {@code type} is used instead.
   *
   * @param type The concrete type to generate instances of.
   * @param config If non-{@code null}, the config to pass to the constructor of {@code type}.
   */
  public ReflectiveFactory(Class<? extends T> type, Bitmap.Config config) {
    this.type = type;
    this.config = config;
  }

  @Override
  public final T create()
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException {
    // A null config selects the public no-argument constructor. Any other value needs a public
    // constructor that takes exactly one Bitmap.Config.
    if (null == config) {
      return type.newInstance();
    } else {
      // getConstructor finds only public constructors, so a non-public one raises
      // NoSuchMethodException. An exception thrown by the constructor arrives wrapped in
      // InvocationTargetException.
      return type.getConstructor(Bitmap.Config.class).newInstance(config);
    }
  }
}
