/*
 * Names which kind a value holds: a string, an integer, or none set.
 */
package analytics.proto;

public enum ValueKind {

  STRING,
  INTEGER,
  KIND_NOT_SET;

  }
