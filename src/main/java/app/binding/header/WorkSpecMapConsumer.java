/*
 * Adapts a WorkSpecDaoImpl into a one-argument callback: mode 0 passes the given HashMap to
 * prerequisiteMap, any other mode passes it to dependentMap, and an argument that is not a HashMap
 * makes the cast throw.
 */
package app.binding.header;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapConsumer implements Function1 {

    public final int switching_field;

    public final WorkSpecDaoImpl dao;

    public WorkSpecMapConsumer(WorkSpecDaoImpl dao, int mode) {
        this.switching_field = mode;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 0:
                dao.prerequisiteMap((HashMap) obj);
                return Unit.INSTANCE;
            default:
                dao.dependentMap((HashMap) obj);
                return Unit.INSTANCE;
        }
    }
}
