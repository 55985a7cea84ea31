/*
 * Looks up accounts for a list of keys through the repository as a Maybe, converts the result
 * twice and logs any failure.
 */
package app.payment;

import app.common.ErrorHandler;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import logging.Logger;
import settings.Preferences;
import app.data.Repository;
import app.mapping.ListMapper;
import app.convert.Converter;

public final class ChannelLoader {
    public final Logger logger;
    public final Repository source;
    public final Preferences preferences;

    public ChannelLoader(Repository source, Preferences preferences) {
        this.logger = Logger.forClass(ChannelLoader.class);
        this.source = source;
        this.preferences = preferences;
    }

    public final Maybe fetchAccounts(final List field) {
        Maybe maybe = source.lookup(field).map(new Converter(22)).map(new ListMapper(26, this, field));
        // doOnError only observes: the error goes to an ErrorHandler built with this class's
        // logger and still reaches the subscriber.
        return maybe.doOnError(new ErrorHandler(logger, 10));
    }
}
