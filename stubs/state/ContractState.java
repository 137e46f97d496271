/* Stand-in for a library's state holder (library not identified), kept by app.registry.SessionHolder: holds the value it is made with. */
package state;

public final class ContractState {
   public final Object value;

   public ContractState(Object value) {
      this.value = value;
   }
}
