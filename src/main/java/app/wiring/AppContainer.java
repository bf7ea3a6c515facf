/*
 * Creates one IndicatorConfig and passes that same instance to the controller and the presenter,
 * so both share config state.
 */
package app.wiring;

import indicator.IndicatorController;
import indicator.IndicatorPresenter;
import indicator.IndicatorValidator;
import indicatormodel.IndicatorConfig;

public final class AppContainer {
    public IndicatorConfig _model;
    public final IndicatorController controller;
    public final IndicatorValidator validator;
    public final IndicatorPresenter presenter;

    public AppContainer() {
        // Must be created first, because the controller and presenter constructors take it.
        _model = new IndicatorConfig();
        controller = new IndicatorController(_model);
        validator = new IndicatorValidator();
        presenter = new IndicatorPresenter(_model);
    }
}
