// Stand-in for the agent's common service: here only the text of an error code with its arguments.
package com.ca.arcflash.webservice.service;

import java.util.Arrays;

public class CommonService {

    private static final CommonService instance = new CommonService();

    public static CommonService getInstance() {
        return instance;
    }

    /** The error code followed by its arguments (the stand-in has no message catalogue). */
    public String getServiceError(String errorCode, Object[] arguments) {
        return arguments == null || arguments.length == 0 ? errorCode : errorCode + " " + Arrays.toString(arguments);
    }
}
