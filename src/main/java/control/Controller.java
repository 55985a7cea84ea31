package control;

/** The controller a screen activity holds for its presenter. */
public class Controller {
}
