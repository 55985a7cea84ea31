package recycling;

/** A binder that binds recycled rows again (through binding.ViewBinder). */
public interface Rebinder extends binding.ViewBinder {
}
