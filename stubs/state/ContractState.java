/* Stand-in for a library's state holder (library not identified), kept by app.registry.SessionHolder: made with a value; a type only here. */
package state;

public final class ContractState {
   public ContractState(Object value) {
   }
}
