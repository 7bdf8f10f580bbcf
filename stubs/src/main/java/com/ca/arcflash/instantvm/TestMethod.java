// Stand-in for the Windows agent's assured recovery test method bean (0 = instant VM, 1 = other).
package com.ca.arcflash.instantvm;

import java.util.List;

public class TestMethod {
    private long testMethod;
    private List<CheckPoint> checkPoints;

    public long getTestMethod() {
        return testMethod;
    }

    public void setTestMethod(long testMethod) {
        this.testMethod = testMethod;
    }

    public List<CheckPoint> getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(List<CheckPoint> checkPoints) {
        this.checkPoints = checkPoints;
    }
}
