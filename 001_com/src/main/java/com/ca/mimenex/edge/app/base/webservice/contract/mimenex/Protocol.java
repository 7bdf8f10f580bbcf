package com.ca.mimenex.edge.app.base.webservice.contract.mimenex;

/**
 * The web service protocol of a server; connect infos store the ordinal
 * (0 unknown, 1 http, 2 https).
 */
public enum Protocol {
    UnKnown,
    Http,
    Https
}
