#!/usr/bin/env bash
# Makes sure MariaDB runs on 127.0.0.1:3306 (installs Debian's mariadb-server when it is missing),
# creates the console's database and user (edge/edge, as in edge-home/Configuration/DBConfiguration.properties)
# and applies the schema in src/main/resources/db/. Run as root.
set -euo pipefail
cd "$(dirname "$0")/.."

if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd -- --user=mysql
    for i in $(seq 1 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS edge CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'edge'@'localhost' IDENTIFIED BY 'edge';
CREATE USER IF NOT EXISTS 'edge'@'127.0.0.1' IDENTIFIED BY 'edge';
GRANT ALL ON edge.* TO 'edge'@'localhost';
GRANT ALL ON edge.* TO 'edge'@'127.0.0.1';
SQL
for f in src/main/resources/db/*.sql; do
    mariadb edge < "$f"
done
echo "database edge is ready"
