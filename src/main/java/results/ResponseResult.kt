package results

/** The result a response stream gives for one response; [kind] 0 is a received response. */
class ResponseResult(val kind: Int)
