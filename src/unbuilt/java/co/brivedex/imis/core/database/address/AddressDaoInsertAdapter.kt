package co.brivedex.imis.core.database.address

import androidx.room.EntityInsertAdapter

class AddressDaoInsertAdapter : EntityInsertAdapter<AddressEntity>() {
    /**
     * Column order here must match the bind positions below; REPLACE overwrites a row with the
     * same id.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `cached_addresses` (`id`,`title`,`receiverName`,`receiverMobile`,`province`,`city`,`fullAddress`,`postalCode`,`lat`,`lng`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // h binds a long, F a text, f a double and l a null at the given position
    override fun bind(statement: d7.c_2, entity: AddressEntity) {
        // Note the argument order: h takes the value first and the position second, unlike F, f
        // and l.
        statement.h(entity.id.toLong(), 1)
        statement.F(2, entity.title)
        statement.F(3, entity.receiverName)
        statement.F(4, entity.receiverMobile)
        val _tmpProvince = entity.province
        // Nullable columns are bound as SQL NULL rather than skipped, so every position from 1 to
        // 11 is always bound.
        if (_tmpProvince == null) {
            statement.l(5)
        } else {
            statement.F(5, _tmpProvince)
        }
        val _tmpCity = entity.city
        if (_tmpCity == null) {
            statement.l(6)
        } else {
            statement.F(6, _tmpCity)
        }
        statement.F(7, entity.fullAddress)
        val _tmpPostalCode = entity.postalCode
        if (_tmpPostalCode == null) {
            statement.l(8)
        } else {
            statement.F(8, _tmpPostalCode)
        }
        val _tmpLat = entity.lat
        if (_tmpLat == null) {
            statement.l(9)
        } else {
            statement.f(9, _tmpLat)
        }
        val _tmpLng = entity.lng
        if (_tmpLng == null) {
            statement.l(10)
        } else {
            statement.f(10, _tmpLng)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        statement.h((if (entity.isDefault) 1L else 0L), 11)
    }
}
