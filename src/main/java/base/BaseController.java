package base;

import controllers.ControllerContext;

/**
 * A screen controller over the context it was made in.
 */
public class BaseController {
    public final ControllerContext context;

    public BaseController(ControllerContext context) {
        this.context = context;
    }
}
