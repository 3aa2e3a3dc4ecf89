package connection

import java.net.HttpURLConnection

// An opened HTTP connection whose response is read next; [kind] says how it was opened (1: GET).
class HttpResponse(@JvmField val kind: Int, @JvmField val connection: HttpURLConnection)
