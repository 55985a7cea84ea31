package estimate;

import base.Response;

/** The server's answer to an arrival time request; data is a model.EtaEstimate. */
public class EtaResponse extends Response {
}
