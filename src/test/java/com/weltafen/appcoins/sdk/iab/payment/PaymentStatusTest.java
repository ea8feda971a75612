/*
 * Checks that from maps ACCEPTED to SUCCESS, PENDING to PENDING and FAILED to FAIL, and that a
 * null status throws NullPointerException instead of mapping to some default.
 */
package com.weltafen.appcoins.sdk.iab.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.weltafen.appcoins.sdk.core.transaction.Transaction;
import org.junit.Test;

public class PaymentStatusTest {

  @Test
  public void mapsEachTransactionStatus() {
    assertEquals(PaymentStatus.SUCCESS, PaymentStatus.from(Transaction.Status.ACCEPTED));
    assertEquals(PaymentStatus.PENDING, PaymentStatus.from(Transaction.Status.PENDING));
    assertEquals(PaymentStatus.FAIL, PaymentStatus.from(Transaction.Status.FAILED));
    assertThrows(NullPointerException.class, () -> PaymentStatus.from(null));
  }
}
