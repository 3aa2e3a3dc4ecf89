package app.eligibility

// The survey engine's eligibility checker and targeting rules (written: no file holds them), as the
// survey's eligibility checker factory builds them.

class CSQSurveyEligibilityEngine

class CSQRules
