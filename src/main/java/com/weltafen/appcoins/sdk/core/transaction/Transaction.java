/*
 * The three outcomes a transaction can end in.
 */
package com.weltafen.appcoins.sdk.core.transaction;

public class Transaction {

  public enum Status {
    ACCEPTED, PENDING, FAILED
  }
}
