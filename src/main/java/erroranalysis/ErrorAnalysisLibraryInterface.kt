package erroranalysis

/**
 * The error-analysis library that a performance reporter is handed (app/config2's
 * PerformanceLevelReporter keeps it); its callers call no member of it yet.
 */
interface ErrorAnalysisLibraryInterface
