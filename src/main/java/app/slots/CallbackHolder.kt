package app.slots

// type 1 holds a producer of new data, any other type a click listener
class CallbackHolder(type: Int, val callback: (String) -> Unit)
