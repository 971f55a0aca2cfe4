/*
 * Writes MarketGroupEntity rows into cached_market_groups: createQuery gives four placeholders,
 * and bind fills them in column order, replacing any row with the same id.
 */
package co.brivedex.imis.core.database.market

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class MarketGroupInsertionAdapter : EntityInsertAdapter<MarketGroupEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `cached_market_groups` (`id`,`name`,`parentId`,`sortOrder`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MarketGroupEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    // A null parentId binds SQL NULL; otherwise it binds as a Long.
    val _tmpParentId: Int? = entity.parentId
    if (_tmpParentId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpParentId.toLong())
    }
    statement.bindLong(4, entity.sortOrder.toLong())
  }
}
