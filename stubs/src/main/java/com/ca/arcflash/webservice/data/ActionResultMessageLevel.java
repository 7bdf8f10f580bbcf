// Stand-in for the Windows agent's level of an ActionResultMessage.
package com.ca.arcflash.webservice.data;

public enum ActionResultMessageLevel {
    INFO, WARNING, ERROR
}
