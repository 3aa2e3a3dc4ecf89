package balanceitems

/** A balance row that waits for an action of the user. */
class BalancePendingActionListItem
