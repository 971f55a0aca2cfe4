/*
 * Binds one AddressEntity to an INSERT OR REPLACE statement for cached_addresses, so a row whose
 * id already exists is overwritten instead of raising a conflict.
 */
package co.brivedex.imis.core.database.address

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class AddressDaoInsertAdapter : EntityInsertAdapter<AddressEntity>() {
    /**
     * The eleven placeholders follow this column list in order, and each bind below uses the same
     * position, so reordering columns here means renumbering every bind.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `cached_addresses` (`id`,`title`,`receiverName`,`receiverMobile`,`province`,`city`,`fullAddress`,`postalCode`,`lat`,`lng`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // bindLong, bindText, bindDouble and bindNull take the 1-based position first
    override fun bind(statement: SQLiteStatement, entity: AddressEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.receiverName)
        statement.bindText(4, entity.receiverMobile)
        val _tmpProvince = entity.province
        // The nullable fields (province, city, postalCode, lat, lng) are tested and written as SQL
        // NULL when absent; for example, lat = null puts NULL at position 9.
        if (_tmpProvince == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpProvince)
        }
        val _tmpCity = entity.city
        if (_tmpCity == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpCity)
        }
        statement.bindText(7, entity.fullAddress)
        val _tmpPostalCode = entity.postalCode
        if (_tmpPostalCode == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpPostalCode)
        }
        val _tmpLat = entity.lat
        if (_tmpLat == null) {
            statement.bindNull(9)
        } else {
            statement.bindDouble(9, _tmpLat)
        }
        val _tmpLng = entity.lng
        if (_tmpLng == null) {
            statement.bindNull(10)
        } else {
            statement.bindDouble(10, _tmpLng)
        }
        // SQLite has no boolean type, so isDefault is stored as 1 or 0, which lets ORDER BY
        // isDefault DESC put default addresses first.
        statement.bindLong(11, (if (entity.isDefault) 1L else 0L))
    }
}
