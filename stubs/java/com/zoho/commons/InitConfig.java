// Stand-in for the chat vendor's SDK init settings that LoginActivity hands to ZohoSalesIQ.init;
// the app builds it with no settings of its own.
package com.zoho.commons;

public class InitConfig {
}
