package http;

import okhttp3.Interceptor;
import okhttp3.Response;

/** A component that can execute requests. */
public interface RequestExecutor {
  /**
   * Execute the {@code request}, returning its {@link Response}.
   */
  Response execute(Interceptor.Chain request);
}
