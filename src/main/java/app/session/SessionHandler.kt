/*
 * Declares a handler with an enabled flag that receives session ids.
 */
package app.session

interface SessionHandler {
  enum class SessionTarget { CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI }

  val isEnabled: Boolean
  fun handleSession(details: SessionDetails)

  data class SessionDetails(val sessionId: String)
}
