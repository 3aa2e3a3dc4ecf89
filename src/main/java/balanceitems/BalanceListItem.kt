package balanceitems

/** One balance row of the balance list. */
class BalanceListItem
