package com.ca.mimenex.edge.app.base.webservice.contract.mimenex;

/**
 * The web service protocol of a server; connect infos store the ordinal
 * (0 unknown, 1 http, 2 https).
 */
public enum Protocol {
    /**
     * The ordinal is the stored value, so keep this order and add new protocols only at the end.
     */
    UnKnown,
    Http,
    Https;

    /**
     * Returns the protocol of a stored ordinal; UnKnown for any other value.
     */
    public static Protocol parse(int value) {
        Protocol[] protocols = values();
        // Out of range gives UnKnown rather than an exception; 3 and -1 both give UnKnown.
        return value >= 0 && value < protocols.length ? protocols[value] : UnKnown;
    }
}
