package jsonviewer

import org.json.JSONObject

/** An item of a JSON view: the object it shows. */
class JsonViewItem(@JvmField val json: JSONObject)
