// Stand-in for the Windows agent's way of checking an assured recovery test VM.
package com.ca.arcflash.instantvm;

public enum CheckMethod {
    HEARTBEAT
}
