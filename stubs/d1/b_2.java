/* Stand-in for Play Billing's AcknowledgePurchaseResponseListener (obfuscated name d1.b_2). */
package d1;

public interface b_2 {
   void a();
}
