/* Stand-in for RxJava 2's Disposable under this name (the Central jar's names and forms differ): cancels scheduled work. */
package disposing;

public interface Disposal {
   void dispose();
}
