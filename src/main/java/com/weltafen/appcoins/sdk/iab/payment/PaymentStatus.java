/*
 * Maps a core transaction status onto the three outcomes reported for an in-app payment.
 */
package com.weltafen.appcoins.sdk.iab.payment;

import com.weltafen.appcoins.sdk.core.transaction.Transaction;

public enum PaymentStatus {
    SUCCESS, FAIL, PENDING;

    public static PaymentStatus from(Transaction.Status status) {
        switch (status) {
            case ACCEPTED:
                return SUCCESS;

            case PENDING:
                return PENDING;

            case FAILED:
                return FAIL;

            // Any other Transaction.Status value throws rather than being mapped to a guessed
            // outcome.
            default:
                throw new IllegalArgumentException("Status unknown");
        }
    }
}
