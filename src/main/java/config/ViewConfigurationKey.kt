package config

/** The key a traversal of modifier nodes is run with (it names the nodes it visits). */
class ViewConfigurationKey
