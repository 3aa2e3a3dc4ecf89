/*
 * Navigation action toward the payment web view. It carries six values, exposes them as a Bundle
 * under fixed keys and reports a fixed action id, while equality comes from the data class.
 */
package app.payments.ui

import androidx.navigation.NavDirections
import android.os.Bundle

data class ActionPaymentsFragmentToPaymentOperationWebViewFragment(val url:String,val method:String?,val serviceId:Int,val amount:String?,val transactionId:String?,val isNewCard:Boolean): NavDirections{override val actionId:Int get()=2131361939
/**
 * A new Bundle is built on every read, and null strings are stored as null under their keys.
 */
override val arguments:Bundle get(){
val bundle=Bundle()
bundle.putString("url",url)
bundle.putString("method",method)
bundle.putString("amount",amount)
bundle.putBoolean("isNewCard",isNewCard)
bundle.putInt("serviceId",serviceId)
bundle.putString("transactionId",transactionId)
return bundle}
/**
 * All six properties feed the 31-based hash, with nulls counting as 0, so instances that are equal
 * also hash alike.
 */
override fun hashCode():Int{
var result=url.hashCode()
result=result*31+(method?.hashCode()?:0)
result=result*31+(amount?.hashCode()?:0)
result=result*31+isNewCard.hashCode()
result=result*31+(transactionId?.hashCode()?:0)
result=result*31+serviceId.hashCode()
return result}
override fun toString():String="ActionPaymentsFragmentToPaymentOperationWebViewFragment(url=$url, method=$method, amount=$amount, isNewCard=$isNewCard, transactionId=$transactionId, serviceId=$serviceId)"
}
