/*
 * Unchecked exception that carries only a caller-supplied message.
 */
package com.weltafen.appcoins.sdk.iab.exception;

public class ConsumeFailedException extends RuntimeException {

  public ConsumeFailedException(String message) {
    super(message);
  }
}
