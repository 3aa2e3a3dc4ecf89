/*
 * Holds one shared Logger2 created with the tag RecordingRateRule.
 */
package app.rules;

import app.debuglog.Logger2;

public abstract class RecordingRules {
  
  public static final Logger2 recordingRateRule = new Logger2("RecordingRateRule");
  
}
