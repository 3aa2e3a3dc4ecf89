/*
 * Each invoke returns a new ViewModelStore, and both shared instances give the same result
 * whatever their const value.
 */
package app.support2

import androidx.lifecycle.ViewModelStore as E_2
import kotlin.jvm.internal.Lambda

class ViewModelFactory(i: Int, @JvmField val const: Int) : Lambda<E_2>(i),
    Function0<E_2> {
    companion object{
    @JvmField val primary  = ViewModelFactory(0,0)
    @JvmField val secondary = ViewModelFactory(0,1)
    }
    override fun invoke(): E_2 {
        return when(const){
            0->{E_2()}
            else -> {E_2()}}
    }
}
