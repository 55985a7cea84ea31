package navigation;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Kind 20: a stored flag (an Optional of its text) to true only when it holds "true". */
public final class FlagMapper implements Function {
    public final int kind;

    public FlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return "true".equals(((Optional) value).orElse(null));
    }
}
