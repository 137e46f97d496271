/* Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated name d1.a_2): the purchase token in field a. */
package d1;

public final class a_2 {
   public String a;
}
