package com.melrono.model.payment.history;

/**
 * Service codes of charge history records that PaymentHistoryItem sorts into calls and top-ups.
 * Other codes are matched there one by one.
 */
public class CdrServiceCodes {
    public static final int[] OUTGOING_CALL_CODES = {1};
    public static final int[] INCOMING_CALL_CODES = {2};
    /**
     * Credits to the balance: the codes the history shows as money received
     * (PaymentHistoryViewHolder.isCostPositive).
     */
    public static final int[] PAYMENT_CODES = {90, 91, 92, 95, 96, 99};
}
