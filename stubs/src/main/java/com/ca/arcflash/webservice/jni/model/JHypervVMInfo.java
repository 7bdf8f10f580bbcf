// Stand-in for the agent's native model of a Hyper-V virtual machine (com.ca.arcflash.webservice.jni.model,
// filled by the agent's Windows native library). The console only passes it through; no member is called.
package com.ca.arcflash.webservice.jni.model;

public class JHypervVMInfo {
}
