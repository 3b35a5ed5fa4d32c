package com.elrolix.someone.event;

/**
 * Tells the loan screen what changed: 1 liveness done (with its result and token), 2 cards
 * changed, 3 contacts changed.
 */
public class UpdateLoanPageEvent {
    private int type;
    private String liveResult;
    private String liveToken;

    public UpdateLoanPageEvent(int type) {
        this.type = type;
    }

    public UpdateLoanPageEvent(int type, String liveResult, String liveToken) {
        this.type = type;
        this.liveResult = liveResult;
        this.liveToken = liveToken;
    }

    public int getType() {
        return type;
    }

    public String getLiveResult() {
        return liveResult;
    }

    public String getLiveToken() {
        return liveToken;
    }
}
