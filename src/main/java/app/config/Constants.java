package app.config;

import logging.Logger;

/** Values shared by the payment data parsers. */
public final class Constants {
    public static final Logger logger = Logger.forClass(Constants.class);
}
