package http;

import download4.RequestChain;

/** A component that can execute requests. */
public interface RequestExecutor {
  /**
   * Execute the {@code request}, returning its {@link Response}.
   */
  Response execute(RequestChain request);
}
