package com.ca.mimenex.edge.app.base.webservice.contract.policymanagement.unified;

import com.ca.arcflash.rps.webservice.data.policy.RPSPolicy;

/**
 * A plan's settings on one recovery point server: the server plan kept there.
 */
public class RPSPolicyWrapper {

    /**
     * One wrapper per server; null until set, and returned as held rather than copied.
     */
    private RPSPolicy rpsPolicy;

    public RPSPolicy getRpsPolicy() {
        return rpsPolicy;
    }

    public void setRpsPolicy(RPSPolicy rpsPolicy) {
        this.rpsPolicy = rpsPolicy;
    }
}
